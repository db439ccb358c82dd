package com.alterel.applock;

public final class R
{
}
