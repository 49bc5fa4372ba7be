/*
 * Holds one ad network's settings; the name is set at construction and the other fields are filled
 * one by one from remote JSON by AdManager2.applyAdConfig.
 */
package app.ad.manager

internal class AdConfig(name: String) {
    var useAd: Boolean = false

    var ratio: Int = 1

    var downloadType: Int = 0

    var name: String = ""

    var adId: String = ""

    var interstitialId: String = ""

    var splashId: String = ""

    var bannerId: String = ""

    var rewardId: String = ""

    init {
        this.name = name
    }
}
