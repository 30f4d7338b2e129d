// Stand-in for Cloud Firestore's DocumentSnapshot: one document read from the stand-in server
// (see FirebaseFirestore). toObject maps the fields onto the class's fields of the same names.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final String id;
    final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The field as text, or null when the document or the field is missing. */
    public String getString(String field) {
        JsonElement value = data == null ? null : data.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The document as an object of the given class, or null when the document is missing. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : new Gson().fromJson(data, valueType);
    }
}
