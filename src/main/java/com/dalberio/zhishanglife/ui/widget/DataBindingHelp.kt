/*
 * Declares an empty singleton object with no members.
 */
package com.dalberio.zhishanglife.ui.widget

object DataBindingHelp
