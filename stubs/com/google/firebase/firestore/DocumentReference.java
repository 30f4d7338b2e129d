// Stand-in for Cloud Firestore's DocumentReference: reads one document of the stand-in server
// (see FirebaseFirestore). A missing document gives a snapshot without data.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class DocumentReference {

    private final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(new DocumentSnapshot(id, FirebaseFirestore.readCollection(collectionPath).get(id)));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
