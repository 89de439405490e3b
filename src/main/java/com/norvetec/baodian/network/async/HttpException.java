package com.norvetec.baodian.network.async;

/**
 * 网络请求异常
 */
public class HttpException extends Exception {
}
