// Stand-in for a Ktor engine holder: e is its job.
package a9;

public class c_2 {
    public Object e;
}
