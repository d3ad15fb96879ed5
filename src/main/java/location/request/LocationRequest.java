/*
 * Plain mutable holder that groups a location, an ad placement, icon info, raw payload bytes, a
 * priority and an enabled flag.
 */
package location.request;

import android.location.Location;

import advert.AdPlacement;
import location.info.IconInfo;

public class LocationRequest {
    public Location location;
    public AdPlacement adInfo;
    public IconInfo mode;
    public byte[] payload;
    public int priority;
    public boolean enabled;
}
