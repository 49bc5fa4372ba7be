/*
 * Names the supported ad networks, each paired with its lowercase type string.
 */
package app.ad.manager

enum class AdProvider(val type: String) {
    BAIDU("baidu"),
    GDT("gdt"),
    CSJ("csj")
}
