// Stand-in for AgentWeb's IUrlLoader (com.just.agentweb, not served).
package com.just.agentweb;

public interface IUrlLoader {
    /**
     * Only loadUrl here; the library's loader also reloads, stops and posts.
     */
    void loadUrl(String url);
}
