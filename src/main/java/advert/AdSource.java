package advert;

import location.info.ShopManageFragmentListener;

import java.util.Objects;

/**
 * An ad kind a request's options can hold in their sets (not one contains() looks at); two are equal when their names are.
 */
public final class AdSource implements ShopManageFragmentListener {
    public final String name;

    public AdSource(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSource && Objects.equals(name, ((AdSource) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
