/*
 * Holds app-wide flags and counters in a companion object, so any code can read or change them
 * without an instance. Every Boolean starts true and both counters start at zero, and nothing here
 * changes them.
 */
package com.gartatra.photomap.adsimplementation

class MyValues {
    companion object{
         /**
          * Both counters are plain in-memory vars, so their values last only while the process
          * lives and start again at zero after a restart.
          */
         var appCounterValue = 0
         var serverCounterValue = 0
         var wholeApp = true
         var splashBtn = true

         var mapViewBtn = true
         var mapViewBtnBack = true

         var mapDataBtn = true
         var mapDataBtnBack = true

        var faqBtn = true
        var faqBtnBack = true

        var galleryBtn = true
        var galleryBtnBack = true

         var imageClickItemCapture = true
         var imageClickItemCaptureBack = true

        var imageCaptureDeleteItem = true
        var imageCaptureLocationDetail = true


        var homeLocationBtnSave = true
        var homeLocationBtnSaveBack = true

        var homeLocationItemClick = true
        var homeLocationDeleteItem = true
        var homeLocationDisplayBtn = true

      // banners
        var mainBanner = true

        var imageCaptureItemBanner = true
        var imageCaptureItemDetailBanner = true

        var homeLocationBanner = true
        var homeLocationItemBanner = true
        var homeLocationItemDetailBanner = true
        var faqBanner = true
        var myLiveLocationBanner = true

    }
}
