package app.dump;

import app.util.ObjectDumper;

public class IdentifiedObject<D> {

    @Override
    public String toString() {
        StringBuilder temp = new StringBuilder(64);
        ObjectDumper.dump(this, temp);
        // The id printed is always 0. The closing brace is appended after the dumped text.
        return temp.append(" id=").append(0).append('}').toString();
    }
}
