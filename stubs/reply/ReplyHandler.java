// Stand-in for the host's reply handler token, which no registry serves.
package reply;

/** The token a messenger hands out and a channel passes back when it registers a handler. */
public class ReplyHandler {}
