// Stand-in for Yandex Div's image download callback: plain.
package com.yandex.div.core.images;

public class DivImageDownloadCallback {
}
