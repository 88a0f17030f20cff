/*
 * Mutable holder with public fields and no logic; unset values stay 0 or null.
 */
package com.solnorix.host.client.model;

/**
 * HostService 返回的 JSON：{"status":..,"msg":..,"data":..}
 */
public class RespModel {
    public int status;
    public String msg;
    public String data;
}
