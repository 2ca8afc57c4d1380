/*
 * Holds three unrelated things: a static dialog slot shared across the app, a per-instance content
 * field, and a static unzip helper that touches neither.
 */
package dialogs;

import android.app.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds the one progress dialog that screens and tasks share, a dialog's content, and the unzip
 * step of a wallpaper download.
 */
public class DialogHolder {
    public static ProgressDialog dialog;
    public Object content;

    /**
     * Unpacks every entry of the archive under destDir. A failure is printed and ends the
     * unpacking.
     */
    public static void unzip(String zipPath, String destDir) {
        try (ZipFile zip = new ZipFile(zipPath)) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File out = new File(destDir, entry.getName());
                // An entry whose path leads out of destDir ("../x") is refused.
                if (!out.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Archives can list a file without its directory entries, so the parent folders
                // are created before writing.
                out.getParentFile().mkdirs();
                // Each file is closed before the next entry starts, and an existing file at that
                // path is overwritten.
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // The first failure stops all remaining entries, but files already written stay in
            // place.
            e.printStackTrace();
        }
    }
}
