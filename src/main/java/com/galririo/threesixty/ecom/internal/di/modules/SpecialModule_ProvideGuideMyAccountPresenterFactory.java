/*
 * Supplies a GuideMyAccountPresenter from SpecialModule, which needs no inputs. The factory keeps
 * only the module, and each get() asks it for a presenter and fails fast if the module returns
 * null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;

import dagger.internal.Factory;

/**
 * Calls SpecialModule.provideGuideMyAccountPresenter for a GuideMyAccountPresenter on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGuideMyAccountPresenterFactory implements Factory<GuideMyAccountPresenter> {
  private final SpecialModule module;

  /**
   * The assert runs only with assertions enabled; otherwise a null module fails on the first
   * get().
   */
  public SpecialModule_ProvideGuideMyAccountPresenterFactory(SpecialModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public GuideMyAccountPresenter get() {
    GuideMyAccountPresenter provided = module.provideGuideMyAccountPresenter();
    // A null here means the module broke the binding's non-null rule, so the error is raised at
    // once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GuideMyAccountPresenter> create(SpecialModule module) {
    return new SpecialModule_ProvideGuideMyAccountPresenterFactory(module);
  }
}
