// Stand-in for GSYVideoPlayer's render view interface, under the short name the code writes (library not served): the view a player draws frames into; this stand-in renders no frames.
package com.shuyu.gsyvideoplayer.render.view;

public interface a_2 {
}
