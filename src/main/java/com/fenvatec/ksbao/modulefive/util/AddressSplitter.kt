/*
 * Splits a region string into exactly three parts: province, city and district. It splits by
 * whitespace first, then by suffix regex, pads missing parts with empty strings and drops any
 * extra parts.
 */
package com.fenvatec.ksbao.modulefive.util

/**
 * 把地区字符串拆成 省、市、区 三级：先按空格拆，不够三段时按“省/自治区/市”“市/州/盟/地区”拆；不足的级别为空串
 */
class AddressSplitter {

    fun split(address: String): List<String> {
        var parts = address.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (parts.size < 3) {
            val match = Regex("^(.*?(?:省|自治区|市))(.*?(?:市|州|盟|地区))(.*)$").find(address.replace(" ", ""))
            if (match != null) parts = match.groupValues.drop(1)
        }
        return (parts + listOf("", "", "")).take(3)
    }
}
