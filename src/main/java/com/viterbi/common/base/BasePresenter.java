package com.viterbi.common.base;

/** The presenter type that screens name; none of them calls into it. */
public class BasePresenter {
}
