// Stand-in for Firebase Cloud Storage: the bucket is a folder on this machine, set by the system
// property "firebase.storage.dir" (by default firebase-storage in the temporary folder).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        String folder = System.getProperty("firebase.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        return new StorageReference(new File(folder));
    }
}
