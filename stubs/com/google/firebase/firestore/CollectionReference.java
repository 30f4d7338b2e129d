// Stand-in for Cloud Firestore's CollectionReference: the query over a whole collection of the
// stand-in server (see FirebaseFirestore).
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(String path) {
        super(path);
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(path, documentId);
    }
}
