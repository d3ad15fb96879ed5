// Stand-in for ShapeView's ITextColorStyleable (library not served): marks a view whose text colour ShapeView sets; this stand-in reads no styleable attributes through it.
package com.hjq.shape.config;

public interface ITextColorStyleable {
}
