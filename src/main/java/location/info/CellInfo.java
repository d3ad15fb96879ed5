package location.info;

import java.util.Objects;

/**
 * A kind a request's options hold only once added to their set; two are equal when their names are.
 */
public final class CellInfo implements ShopManageFragmentListener {
    public final String name;

    public CellInfo(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellInfo && Objects.equals(name, ((CellInfo) other).name);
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
