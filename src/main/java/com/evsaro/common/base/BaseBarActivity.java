/*
 * Adds nothing to BaseActivity and extends it with raw type arguments, so viewModel and binding
 * are untyped.
 */
package com.evsaro.common.base;

public abstract class BaseBarActivity extends BaseActivity {

}
