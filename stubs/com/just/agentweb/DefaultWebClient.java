// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served): only the choice of how
// links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    /**
     * The library's enum also has DERECT and DISALLOW; only ASK exists here.
     */
    public enum OpenOtherPageWays { ASK }
}
