// Stand-in for Compressor 1.x (id.zelory.compressor.Compressor), whose 1.x API is not served.
// "Compressing" copies the file into the app's cache folder and returns the copy.
package id.zelory.compressor;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Compressor {
    private static Compressor sInstance;
    private final File mDestinationDir;

    private Compressor(Context context) {
        mDestinationDir = new File(context.getCacheDir(), "compressor");
    }

    public static synchronized Compressor getDefault(Context context) {
        if (sInstance == null) {
            sInstance = new Compressor(context.getApplicationContext());
        }
        return sInstance;
    }

    public File compressToFile(File file) {
        mDestinationDir.mkdirs();
        File out = new File(mDestinationDir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Compressor 1.x declares no checked exception.
            throw new RuntimeException(e);
        }
        return out;
    }
}
