// Stand-in for ShapeView's IShapeDrawableStyleable (library not served): marks a view whose background ShapeView builds; this stand-in reads no styleable attributes through it.
package com.hjq.shape.config;

public interface IShapeDrawableStyleable {
}
