/*
 * Mutable option bag with public sets of info values, ad placements, ad sources and codes, plus
 * layout floats and three flags, filled in by subclasses or callers through its fields. The
 * contains method dispatches on the exact runtime class of its argument. It then checks the
 * argument against either the full value list of an enum kind or one of five info sets held here.
 */
package location.request;

import location.info.AdChannel;
import location.info.AdType;
import location.info.BluetoothInfo;
import location.info.BluetoothType;
import location.info.CellInfo;
import location.info.CellType;
import location.info.GpsMode;
import location.info.IconInfo;
import location.info.SensorInfo;
import location.info.SensorType;
import location.info.ShopManageFragmentListener;
import location.info.WifiInfo;
import location.info.WifiType;

import advert.AdPlacement;
import advert.AdSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class LocationRequestOptions {
    /**
     * Initial capacities are sizing hints only; each set grows past them as values are added.
     */
    public Set<SensorInfo> sensorTypes = new HashSet<>(5);
    public Set<CellInfo> cellTypes = new HashSet<>(2);
    public Set<WifiInfo> wifiTypes = new HashSet<>(4);
    public Set<BluetoothInfo> bluetoothTypes = new HashSet<>(2);
    /**
     * The ad placement, ad source and code sets are not consulted by contains.
     */
    public Set<AdPlacement> adTypesPrimary = new HashSet<>(15);
    public Set<AdPlacement> adTypesSecondary = new HashSet<>(5);
    public Set<AdSource> adSourcesPrimary = new HashSet<>(4);
    public Set<AdSource> adSourcesSecondary = new HashSet<>(3);
    public Set<IconInfo> iconTypes = new HashSet<>(2);
    public Set<Integer> codes = new HashSet<>(2);
    public float offsetX;
    public float offsetY;
    public float width;
    public float height;
    public boolean isVisible;
    public boolean isClickable;
    public boolean isActive;

    // Enum kinds are always contained; set kinds only when added to their set
    public final boolean contains(ShopManageFragmentListener shopManageFragmentListener) {
        // getClass throws NullPointerException for a null argument. Matching uses equals rather
        // than instanceof, so a subclass instance, including an enum constant declared with its
        // own body, falls through to the empty list and yields false.
        Class<?> aClass = shopManageFragmentListener.getClass();
        // The sets are wrapped in read-only views rather than copied, so the check sees their
        // current contents; e.g. after cellTypes.add(x), contains(x) is true until x is removed.
        Collection<?> infoList =
            (aClass.equals(GpsMode.class) ? Arrays.asList(GpsMode.values())
                : aClass.equals(CellInfo.class) ? Collections.unmodifiableSet(this.cellTypes)
                : aClass.equals(WifiInfo.class) ? Collections.unmodifiableSet(this.wifiTypes)
                : aClass.equals(CellType.class) ? Arrays.asList(CellType.values())
                : aClass.equals(BluetoothInfo.class) ? Collections.unmodifiableSet(this.bluetoothTypes)
                : aClass.equals(WifiType.class) ? Arrays.asList(WifiType.values())
                : aClass.equals(AdChannel.class) ? Arrays.asList(AdChannel.values())
                : aClass.equals(AdType.class) ? Arrays.asList(AdType.values())
                : aClass.equals(SensorInfo.class) ? Collections.unmodifiableSet(this.sensorTypes)
                : aClass.equals(SensorType.class) ? Arrays.asList(SensorType.values())
                : aClass.equals(BluetoothType.class) ? Arrays.asList(BluetoothType.values())
                : aClass.equals(IconInfo.class) ? Collections.unmodifiableSet(this.iconTypes)
                : Collections.emptyList());
        return infoList.contains(shopManageFragmentListener);
    }
}
