// Stand-in for Firebase Cloud Storage's StorageReference: a path in the stand-in's bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + file));
        }
        // This stub gives a local file URI, where Firebase gives an https download URL.
        return Tasks.forResult(Uri.fromFile(file));
    }

    /** The task's result is the number of bytes copied. */
    public Task<Long> getFile(File destination) {
        try {
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(destination.length());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
