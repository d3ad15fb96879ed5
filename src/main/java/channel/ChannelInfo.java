package channel;

/**
 * The channel an install came through, and its bind data.
 */
public class ChannelInfo {
    public String channelCode;
    public String bind;
}
