/*
 * Extends AppCompatActivity directly, not the base activities that the other screens here use.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvetec.baodian.R

/**
 * 测试页：只显示 activity_text
 */
class TextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
    }
}
