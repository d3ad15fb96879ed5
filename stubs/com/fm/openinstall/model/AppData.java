// Stand-in for the OpenInstall SDK's AppData (SDK not served): the channel and the custom parameters (a JSON object text) an install or wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    public String channel;
    public String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
