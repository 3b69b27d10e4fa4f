// Stand-in for BlurView (not served by any reachable registry): the RenderEffect blur algorithm
// (Android 12 and later). Plain marker; the stand-in BlurView draws no blur.
package eightbitlab.com.blurview

class RenderEffectBlur : BlurAlgorithm
