package com.fenvatec.ksbao.baselib.entity;

public class JsBaseBean extends AbaseBean {
}
