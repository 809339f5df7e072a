// Stand-in for Play Games' SnapshotsClient: only its DataOrConflict result, plain.
package com.google.android.gms.games;

public interface SnapshotsClient {
    class DataOrConflict<T> {
        private final T data;

        public DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}
