/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dalberio.zhishanglife.view_model

class B2B2cPoductListDataExternalSyntheticBackport0 {
}
