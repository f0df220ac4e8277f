package com.galririo.threesixty.domain.model.guide;

public class ShakeGuideBiz {
}
