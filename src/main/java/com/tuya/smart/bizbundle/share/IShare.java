/*
 * Empty marker interface that the share service module is registered under.
 */
package com.tuya.smart.bizbundle.share;

public interface IShare {

}
