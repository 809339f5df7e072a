// Stand-in for an InMobi callback type.
package app.callback;

public class CallbackFunction {
}
