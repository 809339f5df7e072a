// Stand-in for Kotlin's compiled continuation base: resuming runs invokeSuspend and hands its outcome to the completion.
package continuations;

public abstract class SuspendContinuation {
    public final SuspendContinuation completion;

    protected SuspendContinuation(SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
