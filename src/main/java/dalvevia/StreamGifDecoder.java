/*
 * Decodes GIF images that arrive as an InputStream. It reads the whole stream into memory and
 * hands it as a ByteBuffer to the wrapped ByteBuffer decoder. handles() first checks the
 * disable-animation option. Otherwise it lets the header parsers decide whether the stream is a
 * GIF, using the array pool for their buffers.
 */
package dalvevia;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
    public final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final java.util.List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> list, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> decoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.parsers = list;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(Object inputStream, int width, int height, com.bumptech.glide.load.Options options) throws IOException {

        InputStream is = (InputStream)inputStream;

        byte[] bytes = null;
        ByteArrayOutputStream byteOs = new ByteArrayOutputStream(16384);



        try{
            int nRead;

            //read data from inputstream
            byte[] data = new byte[16384];
            // Copies the stream in 16 KB chunks until read returns -1. A stream that ends at once
            // gives an empty array, not null.
            while ((nRead = is.read(data)) != -1) {
                byteOs.write(data, 0, nRead);
            }

            byteOs.flush();

            bytes = byteOs.toByteArray();

        }catch(IOException e){
            // A read failure is only logged at warn level (5). It leaves bytes null, so decode
            // returns null instead of throwing.
            if(Log.isLoggable("StreamGifDecoder",5))
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
        }

        //transform byte[] to ByteBuffer
        ByteBuffer buffByte = null;
        if(bytes!=null)
            buffByte = ByteBuffer.wrap(bytes);

        Resource result = null;
        if(buffByte!=null)
            result = this.decoder.decode(buffByte, width, height, options);

        // Null when reading failed; otherwise it is whatever the wrapped decoder returned.
        return result;
    }

    @Override
    public boolean handles(Object obj, com.bumptech.glide.load.Options options) throws IOException {
        obj = (InputStream)obj;

        Boolean disableAnimation = options.get(GifOptions.DISABLE_ANIMATION);
        // With animation disabled, the stream is declined without reading its header.
        if(disableAnimation)
            return false;
        else
            return ImageHeaderParserUtils.getType(this.parsers, (InputStream) obj, this.arrayPool) == ImageHeaderParser.ImageType.GIF;

    }
}
