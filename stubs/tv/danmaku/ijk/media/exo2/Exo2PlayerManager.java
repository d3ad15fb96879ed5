// Stand-in for GSYVideoPlayer's Exo2PlayerManager (library not served): the ExoPlayer back end an app selects by class; the stand-in players decode nothing, so it has no members.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
