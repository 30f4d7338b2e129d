// Stand-in for Cloud Firestore's FirebaseFirestore: a read-only server over a JSON file
// ({collection: {documentId: {field: value}}}), by default stubs/firestore.json; the system
// property "firestore.data" names another file. The file is read again at every get().
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {

    public static final String DATA_PROPERTY = "firestore.data";
    private static final String DEFAULT_DATA = "stubs/firestore.json";
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** The documents of one collection, by id, in file order; empty if the collection is absent. */
    static Map<String, JsonObject> readCollection(String path) throws IOException {
        Map<String, JsonObject> documents = new LinkedHashMap<>();
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)), StandardCharsets.UTF_8)) {
            JsonObject collection = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(path);
            if (collection != null) {
                for (Map.Entry<String, JsonElement> entry : collection.entrySet()) {
                    documents.put(entry.getKey(), entry.getValue().getAsJsonObject());
                }
            }
        } catch (RuntimeException e) {
            throw new IOException("Unreadable Firestore data", e);
        }
        return documents;
    }
}
