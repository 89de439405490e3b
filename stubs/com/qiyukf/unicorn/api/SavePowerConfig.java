// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
