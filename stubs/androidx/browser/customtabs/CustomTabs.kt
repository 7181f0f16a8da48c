// Stand-in for an androidx.browser custom-tab internal type.
package androidx.browser.customtabs

class u_2
