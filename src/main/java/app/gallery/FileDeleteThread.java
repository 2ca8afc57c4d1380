/*
 * Deletes the file or directory tree at a given path on its own background thread.
 */
package app.gallery;

import java.io.File;

public final class FileDeleteThread extends Thread {
    public final String path;

    @Override
    public final void run() {
        com.bumptech.glide.e_2.deleteRecursively(new File(this.path));
    }

    public FileDeleteThread(String str) {
        this.path = str;
    }
}
