// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a document found by a query of the
// stand-in server (see FirebaseFirestore); it always has data.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, JsonObject data) {
        super(id, data);
    }
}
