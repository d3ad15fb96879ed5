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

import u3.v_2;

/**
 * Reads the whole stream into memory, then hands it to the ByteBuffer GIF decoder.
 */
public class StreamGifDecoder implements s3.f_2 {
    public final v3.b_2 arrayPool;
    public final s3.f_2<ByteBuffer, GifDrawable> decoder;
    public final java.util.List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> list, s3.f_2<ByteBuffer, GifDrawable> decoder, v3.b_2 arrayPool) {
        this.parsers = list;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public v_2 a(Object inputStream, int width, int height, s3.e_2 options) throws IOException {

        InputStream is = (InputStream)inputStream;

        byte[] bytes = null;
        ByteArrayOutputStream byteOs = new ByteArrayOutputStream(16384);



        try{
            int nRead;

            //read data from inputstream
            byte[] data = new byte[16384];
            // Copies in 16 KB chunks until end of stream, so the entire input is held in memory.
            while ((nRead = is.read(data)) != -1) {
                byteOs.write(data, 0, nRead);
            }

            byteOs.flush();

            bytes = byteOs.toByteArray();

        }catch(IOException e){
            // A read failure is only logged, when WARN (5) is enabled, and the result becomes null
            // instead of an exception.
            if(Log.isLoggable("StreamGifDecoder",5))
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
        }

        //transform byte[] to ByteBuffer
        ByteBuffer buffByte = null;
        if(bytes!=null)
            buffByte = ByteBuffer.wrap(bytes);

        v_2 result = null;
        if(buffByte!=null)
            result = this.decoder.a(buffByte, width, height, options);

        // This is null if reading failed, otherwise whatever the wrapped decoder returned.
        return result;
    }

    @Override
    public boolean b(Object obj, s3.e_2 options) throws IOException {
        obj = (InputStream)obj;

        // With animation disabled, this decoder declines every stream.
        Boolean disableAnimation = options.c(GifOptions.DISABLE_ANIMATION);
        if(disableAnimation)
            return false;
        else
            return ImageHeaderParserUtils.getType(this.parsers, (InputStream) obj, this.arrayPool) == ImageHeaderParser.ImageType.GIF;

    }
}
