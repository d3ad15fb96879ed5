package app.bytes;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * Holds the caller's array itself, not a copy; the reported size is the array length.
 */
public class BytesResource implements Resource<byte[]> {
    public final byte[] data;

    /**
     * Constructs an instance with the given bytes.
     *
     * @param data The data for the instance.
     * @throws NullPointerException If the given data is null.
     */
    public BytesResource(@NonNull byte[] data) {
        Objects.requireNonNull(data, "Argument must not be null");
        this.data = data;
    }
    @Override
    public void recycle() {
    }
    @Override
    public int getSize() {
        return data.length;
    }
    @NonNull
    @Override
    public byte[] get() {
        return data;
    }
    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
