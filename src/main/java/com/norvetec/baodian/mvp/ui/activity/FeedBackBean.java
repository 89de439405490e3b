package com.norvetec.baodian.mvp.ui.activity;

public class FeedBackBean {
}
