// Stand-in for WorkManager's OneTimeWorkRequest: a worker class and its input.
package androidx.work;

/**
 * Keeps only the worker class and input, while WorkManager's request also carries an id, tags and
 * constraints.
 */
public final class OneTimeWorkRequest {
    public final Class<? extends Worker> workerClass;
    public final Data inputData;

    private OneTimeWorkRequest(Class<? extends Worker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private Data inputData = new Data.Builder().build();

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData);
        }
    }
}
