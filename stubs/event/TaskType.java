// Stand-in for Moloco's ad renderer task types, in the order the dispatcher routes them.
package event;

public enum TaskType {
    SET_VALUE,
    OPEN_URL,
    LOG,
    CLOSE,
    SKIP,
    SHOW,
    HIDE,
    TARGET,
    PLAY,
    PAUSE,
    MUTE,
    ASSIGN,
    URL_REACHABLE,
    ANIMATE,
    IS_URL_REACHABLE,
    IS_NOT_REACHABLE,
    COMMAND,
    STATE
}
