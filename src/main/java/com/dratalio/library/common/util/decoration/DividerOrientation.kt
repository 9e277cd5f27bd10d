/*
 * Selects which list layout a divider decoration draws for.
 */
package com.dratalio.library.common.util.decoration

enum class DividerOrientation {
    VERTICAL,

    HORIZONTAL,

    GRID
}
