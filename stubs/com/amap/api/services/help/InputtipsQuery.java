// Stand-in for the AMap search SDK (its search is AMap's cloud): a query for input tips, a keyword
// within a city (none: anywhere).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
