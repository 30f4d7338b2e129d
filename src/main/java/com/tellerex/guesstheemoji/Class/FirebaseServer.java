/*
 * Checks whether the server holds newer game data than the device last fetched, by reading one
 * Firestore document and comparing its version with the one saved in PrefManager. When the
 * server's number is larger, the saved version moves forward, and each successful read reports its
 * outcome through the caller's FirebaseServerInterface.
 */
package com.tellerex.guesstheemoji.Class;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class FirebaseServer {
    FirebaseServerInterface firebaseServerInterface;
    /**
     * Outcome of the latest finished read; written by the success listener and returned by
     * isDataUpdated.
     */
    boolean isUpdated = false;

    private Context context;
    public FirebaseServer(Context context, FirebaseServerInterface firebaseServerInterface){
        this.context = context;
        this.firebaseServerInterface = firebaseServerInterface;
    }

    /**
     * Reads the server's data version. The read completes after this returns, so the value
     * returned is that of the previous check; this check's result comes through onDataUpdated.
     */
    public boolean isDataUpdated(){
        final String current_update_data = new PrefManager(context).getLastDataGet();

        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseFirestore.collection("Information").document("EmHBLbvKoavpyVcxa0jk").get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // Compared as integers: server 5 over stored 4 saves 5 and reports true, so a
                // second check against the same server value reports false.
                if(Integer.parseInt(documentSnapshot.getString("last_update_data")) > Integer.parseInt(current_update_data)){
                    new PrefManager(context).setLastDataGet(documentSnapshot.getString("last_update_data"));
                    isUpdated = true;
                }
                else {
                    isUpdated = false;
                }
                firebaseServerInterface.onDataUpdated(isUpdated);
            }
        });

        return isUpdated;
    }

    public interface FirebaseServerInterface{

        void onCompleteLevels();

        void onDataUpdated(boolean isUpdated);

    }

}
