// Stand-in for BlurView (not served by any reachable registry): a blur algorithm a BlurView is set
// up with. The stand-in BlurView draws no blur, so an algorithm only names itself.
package eightbitlab.com.blurview

interface BlurAlgorithm
